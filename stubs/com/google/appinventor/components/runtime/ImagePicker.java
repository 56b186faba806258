// Stand-in for the App Inventor runtime: a button that picks an image, then AfterPicking.
package com.google.appinventor.components.runtime;

import android.content.Intent;

public class ImagePicker extends Button
{
  String selection = "";

  public ImagePicker(Form form)
  {
    super(form);
  }

  void click()
  {
    form.picker = this;
    form.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
  }

  void resultReturned(Intent data)
  {
    selection = data.getData().toString();
    EventDispatcher.dispatchEvent(this, "AfterPicking");
  }

  public String Selection()
  {
    return selection;
  }
}
