// Stand-in for the App Inventor runtime: a component shown as a view in its form.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component
{
  final Form form;
  final View view;

  AndroidViewComponent(Form form, View view)
  {
    this.form = form;
    this.view = view;
    form.layout.addView(view);
  }

  /** In pixels; -1 automatic, -2 fill parent. */
  static int pixels(int size)
  {
    return size == -1 ? -2 : size == -2 ? -1 : size;
  }

  public void Width(int width)
  {
    view.getLayoutParams().width = pixels(width);
  }

  public void Height(int height)
  {
    view.getLayoutParams().height = pixels(height);
  }

  public void BackgroundColor(int argb)
  {
    view.setBackgroundColor(argb);
  }
}
