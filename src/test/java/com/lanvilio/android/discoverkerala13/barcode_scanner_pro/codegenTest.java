/*
 * Robolectric tests that build the codegen activity with a StartValue extra, then advance the main
 * looper's simulated clock so the Clock timers fire. They inspect the resulting picture, views,
 * dialogs and toasts. QrCodeService is started once for the class, and the JVM's HTTP proxy is
 * pointed at it, so chart URLs download locally. The nested Start class is a runnable that prints
 * the screen's state.
 */
package com.lanvilio.android.discoverkerala13.barcode_scanner_pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import qrserver.QrCodeService;

@RunWith(RobolectricTestRunner.class)
public class codegenTest
{
  /**
   * The same base as the screen's chart URL; an expected picture is this plus the encoded text.
   */
  static final String CHART = "http://api.qrserver.com/v1/create-qr-code/?size=300x300&data=";
  codegen form;

  @BeforeClass
  public static void startService() throws Exception
  {
    QrCodeService.start();
  }

  void start(String text, int millis)
  {
    // A null text leaves StartValue at "". setup() runs onCreate, which calls $define and then
    // dispatches Initialize.
    form = Robolectric.buildActivity(codegen.class, new Intent().putExtra("StartValue", text)).setup().get();
    idle(millis);
  }

  void idle(int millis)
  {
    // Runs every posted callback due within millis of simulated time, such as clock ticks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  View view(int index)
  {
    // Child 0 of the content view is the form's vertical layout; its indexes follow creation
    // order: 0 Image1, 1 Button1, 2 Image_Picker1, 3 Button2, 4 Button3.
    return ((ViewGroup)((ViewGroup)form.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
  }

  String dialog()
  {
    // Throws NullPointerException if no alert dialog has been shown.
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  /** The start (see README): prints what the screen shows once its clocks have run. */
  public static class Start extends codegenTest
  {
    @Test
    public void start()
    {
      start(System.getProperty("text"), 2000);
      System.out.println("Title: " + form.getTitle());
      // Indexes 1 to 4 are the three buttons and the image picker.
      for (int i = 1; i < 5; i++) {
        System.out.println("Button: " + ((TextView)view(i)).getText());
      }
      var picture = ((ImageView)view(0)).getDrawable();
      // The drawable stays null until a picture has loaded.
      System.out.println("Image1: " + form.Image1.Picture() + (picture == null ? "" : " " + picture.getIntrinsicWidth() + "x" + picture.getIntrinsicHeight()));
      if (ShadowAlertDialog.getLatestAlertDialog() != null) {
        System.out.println("Dialog: " + dialog());
      }
    }
  }

  @Test
  public void startTextIsDrawnAndButtonsAskClearAndClose()
  {
    start("h\u00e9 1", 1500);
    // é is the UTF-8 bytes C3 A9 and the space becomes +.
    assertEquals(CHART + "h%C3%A9+1", form.Image1.Picture());
    assertEquals(300, ((ImageView)view(0)).getDrawable().getIntrinsicWidth());
    view(1).performClick();
    // Exactly one dialog, because Initialize turned Clock1 off before it could prompt.
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    view(3).performClick();
    assertEquals("", form.Image1.Picture());
    view(4).performClick();
    assertTrue(form.isFinishing());
  }

  @Test
  public void clock1AsksOnceAndTheAnswerIsDrawn()
  {
    // With no start value, Clock1 prompts within 1000 ms.
    start(null, 1000);
    assertEquals("Type the text to encode", dialog());
    ((EditText)shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("abc");
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Lets Clock2 draw; the dialog count stays at one because Clock1 turned itself off.
    idle(3000);
    assertEquals(CHART + "abc", form.Image1.Picture());
    assertEquals(1, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void pickedImageIsShownAndAFailedDownloadReported()
  {
    start(null, 0);
    // The second pick is the bare chart URL with empty data, which the service refuses; loading
    // fails, the Error alert appears, and the picture keeps the first pick.
    for (String picked : new String[] { "file:///a.png", CHART }) {
      view(2).performClick();
      shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, codegen.RESULT_OK, new Intent().setData(Uri.parse(picked)));
      idle(0);
    }
    assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    assertEquals("file:///a.png", form.Image1.Picture());
  }

  @Test
  public void blankAnswerIsRefusedAndStrayEventsIgnored() throws Throwable
  {
    start(null, 0);
    form.Notifier2$AfterTextInput(" ");
    // The three dispatches fail for an unknown name, a name bound to another instance, and an
    // event with no handler.
    assertFalse(form.dispatchEvent(form.Button1, "Button9", "Click", null));
    assertFalse(form.dispatchEvent(form.Button2, "Button1", "Click", null));
    assertFalse(form.dispatchEvent(form.Button1, "Button1", "LongClick", null));
    // Enough time for Clock2 to tick if it had been wrongly enabled.
    idle(600);
    assertEquals("Type some text first", ShadowToast.getTextOfLatestToast());
    assertEquals("", form.Image1.Picture());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void proceduresMatchTheirArguments() throws Throwable
  {
    start(null, 0);
    // The two-argument lookup returns the default for an unbound name.
    assertEquals("d", form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] { Symbol.valueOf("x"), "d" }));
    assertEquals(true, form.dispatchEvent.applyN(new Object[] { form.Button1, "Button1", "Click", new Object[0] }));
    form.process$Mnexception.applyN(new Object[] { new Exception("broken") });
    assertEquals("broken", dialog());
    // Each call's argument of the wrong type is refused with WrongType before the procedure runs.
    refused("lookup-in-form-environment: argument 1", form.lookup$Mnin$Mnform$Mnenvironment, "x");
    refused("dispatchEvent: argument 4", form.dispatchEvent, form.Button1, "Button1", "Click", "x");
    refused("process-exception: argument 1", form.process$Mnexception, "x");
  }

  void refused(String message, ModuleMethod method, Object... args)
  {
    assertTrue(assertThrows(WrongType.class, () -> method.applyN(args)).getMessage().startsWith(message));
  }
}
