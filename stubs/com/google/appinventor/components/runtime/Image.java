// Stand-in for the App Inventor runtime: a picture; an http URL is downloaded.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;
import java.io.*;
import java.net.URL;

public class Image extends AndroidViewComponent
{
  String picture = "";

  public Image(Form form)
  {
    super(form, new ImageView(form));
  }

  public void Picture(String path) throws IOException
  {
    ImageView image = (ImageView)view;
    if (path.startsWith("http")) {
      // Downloads synchronously and throws on failure; App Inventor loads images asynchronously.
      try (InputStream in = new URL(path).openStream())
      {
        image.setImageBitmap(BitmapFactory.decodeStream(in));
      }
    } else {
      image.setImageURI(Uri.parse(path));
    }
    picture = path;
  }

  public String Picture()
  {
    return picture;
  }
}
