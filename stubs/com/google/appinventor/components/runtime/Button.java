// Stand-in for the App Inventor runtime: a button with a text, whose click dispatches Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public class Button extends AndroidViewComponent
{
  final TextView button;

  public Button(Form form)
  {
    super(form, new android.widget.Button(form));
    button = (TextView)view;
    button.setOnClickListener(view -> click());
  }

  /**
   * Only Click is dispatched here; an App Inventor Button also dispatches LongClick.
   */
  void click()
  {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void Text(String text)
  {
    button.setText(text);
  }

  public void TextColor(int argb)
  {
    button.setTextColor(argb);
  }

  public void FontSize(float size)
  {
    button.setTextSize(size);
  }

  public void FontBold(boolean bold)
  {
    button.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }
}
