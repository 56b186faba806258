/*
 * Turns text, passed in as the start value or typed by the user, into a QR code picture by
 * appending it to a chart URL that Image1 loads. Image_Picker1 can show a picked image instead,
 * Button2 clears the text and picture, and Button3 closes the screen. $define, run when the form
 * is created, first queues globals, components, event handlers and setup thunks as ModuleMethods
 * on the frame, then drains those queues in a fixed order. Events come back through
 * EventDispatcher into dispatchEvent, which finds each handler under a "Component$Event" key in
 * the form environment. The text lives in the global g$text, and the two clocks pace the flow:
 * Clock1 prompts through Notifier2, and Clock2 draws the picture one tick after text arrives.
 */
package com.lanvilio.android.discoverkerala13.barcode_scanner_pro;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.*;

import static gnu.mapping.Values.empty;

import java.net.URLEncoder;
import java.util.*;

/** The screen codegen; codegen$frame runs its procedures, lambdas and handlers. */
public class codegen extends Form
{
  /**
   * Set first in $define; the static lambdas below reach the screen and its components only
   * through this field.
   */
  public static codegen codegen;
  /**
   * Keys of the four globals; $define computes their values from thunks, and global() reads them
   * back as strings.
   */
  static final Symbol g$text = Symbol.valueOf("g$text"), g$chart = Symbol.valueOf("g$chart"),
    g$prompt = Symbol.valueOf("g$prompt"), g$empty = Symbol.valueOf("g$empty");
  final codegen$frame frame = new codegen$frame();
  /**
   * Procedures applied through the frame by selector number; $define and dispatchEvent call these
   * instead of the Java methods, so arguments are matched before a call runs.
   */
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form"),
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment"),
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment"),
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment"),
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment"),
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events"),
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components"),
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars"),
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation"),
    send$Mnerror = new ModuleMethod(frame, 11, "send-error"),
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception"),
    dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent"),
    lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler"),
    $define = new ModuleMethod(frame, 16, "$define");
  /**
   * The form environment binds the form name, each component name and each handler key such as
   * Button1$Click; the other map binds global symbols to values.
   */
  final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>(), global$Mnvar$Mnenvironment = new HashMap<>();
  /**
   * Queues filled in the first phase of $define and drained in list order in its second.
   */
  final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>(), components$Mnto$Mncreate = new ArrayList<>(),
    global$Mnvars$Mnto$Mncreate = new ArrayList<>();
  final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();
  /**
   * Public because $define finds and sets them with Class.getField, which sees only public fields;
   * each name must match its entry in $define's component list.
   */
  public Image Image1;
  public Button Button1, Button2, Button3;
  public ImagePicker Image_Picker1;
  public Clock Clock1, Clock2;
  public Notifier Notifier2;

  /**
   * Gives the frame this instance before $define applies any procedure.
   */
  public codegen()
  {
    frame.$main = this;
  }

  public void androidLogForm(Object message)
  {
    Log.i("codegen", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * An unbound name gives defaultValue; the one-argument form gives Boolean.FALSE, the value
   * dispatchEvent tests for a missing handler.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return form$Mnenvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Gives null for an unbound name; a value that is not a String throws ClassCastException.
   */
  String global(Symbol name)
  {
    return (String)global$Mnvar$Mnenvironment.get(name);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events$Mnto$Mnregister.add(new Object[] { componentName, eventName });
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components$Mnto$Mncreate.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    global$Mnvars$Mnto$Mncreate.add(new Object[] { var, valueThunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation.add(thunk);
  }

  /**
   * A null error shows the text "null" in the Error alert.
   */
  public void sendError(Object error)
  {
    androidLogForm(error);
    new AlertDialog.Builder(this).setTitle("Error").setMessage(String.valueOf(error)).show();
  }

  /**
   * ex must be a Throwable; its message, which may be null, becomes the alert text.
   */
  public void processException(Object ex)
  {
    androidLogForm(ex);
    sendError(((Throwable)ex).getMessage());
  }

  /**
   * Handles the event only when the object bound to componentName is this very component and a
   * handler is bound under componentName$eventName, and then returns true. An unknown name, a
   * different instance or a missing handler gives false, and so does any throw, which is first
   * shown through processException.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    try
    {
      if (lookup$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf(componentName)) == component) {
        Object handler = lookup$Mnhandler.apply2(componentName, eventName);
        if (handler != Boolean.FALSE) {
          ((ModuleMethod)handler).applyN(args);
          return true;
        }
      }
    }
    catch (Throwable exception)
    {
      processException(exception);
    }
    return false;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // For example, Button1 and Click give the key Button1$Click, the same key $define binds the
    // handler under.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public void $define()
  {
    // The lambdas use this field, so it must be set before any thunk runs.
    codegen = this;
    try
    {
      Symbol form = Symbol.valueOf("codegen");
      add$Mnto$Mnform$Mnenvironment.apply2(form, this);
      Symbol[] globals = { g$text, g$chart, g$prompt, g$empty };
      for (int i = 0; i < globals.length; i++) {
        // Thunks are only queued here; each is applied after every component exists.
        add$Mnto$Mnglobal$Mnvars.apply2(globals[i], new ModuleMethod(frame, new int[] { 15, 17, 18, 19 }[i], null));
      }
      String[] components = { "Image1", "Button1", "Image_Picker1", "Button2", "Button3", "Clock1", "Clock2", "Notifier2" };
      // 0 marks a component with no init thunk, here Notifier2, which is queued with Boolean.FALSE
      // instead.
      int[] initThunks = { 24, 26, 33, 41, 50, 58, 62, 0 };
      for (int i = 0; i < components.length; i++) {
        // The component class is the declared type of the public field of the same name.
        add$Mnto$Mncomponents.apply4(form, codegen.class.getField(components[i]).getType(), Symbol.valueOf(components[i]),
          initThunks[i] == 0 ? Boolean.FALSE : new ModuleMethod(frame, initThunks[i], null));
      }
      String[] events = { "codegen", "Initialize", "Button1", "Click", "Button2", "Click", "Button3", "Click",
        "Image_Picker1", "AfterPicking", "Clock1", "Timer", "Notifier2", "AfterTextInput", "Clock2", "Timer" };
      // events holds names in pairs, so handlers[i] goes with entries 2i and 2i+1; for example,
      // i=1 gives Button1$Click with selector 34.
      int[] handlers = { 23, 34, 43, 48, 57, 60, 61, 64 };
      for (int i = 0; i < handlers.length; i++) {
        String handler = events[2 * i] + "$" + events[2 * i + 1];
        add$Mnto$Mnevents.apply2(events[2 * i], events[2 * i + 1]);
        add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf(handler), new ModuleMethod(frame, handlers[i], handler));
      }
      for (int selector : new int[] { 20, 21, 22, 25, 27, 28, 29, 30, 31, 32, 35, 36, 37, 38, 39, 40, 42, 44, 45, 46, 47, 49, 51, 52, 53, 54, 55, 56, 59, 63 }) {
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1(new ModuleMethod(frame, selector, null));
      }
      // Creation order is layout order, because each view component adds its view to the form's
      // layout when it is built: Image1, Button1, Image_Picker1, Button2, Button3.
      for (Object[] component : components$Mnto$Mncreate) {
        Object instance = ((Class<?>)component[1]).getConstructor(Form.class).newInstance(this);
        // The instance is set in its field and bound in the form environment before its init thunk
        // runs, which is what makes dispatchEvent's identity check succeed later.
        codegen.class.getField(component[2].toString()).set(this, instance);
        add$Mnto$Mnform$Mnenvironment.apply2(component[2], instance);
        if (component[3] instanceof ModuleMethod) {
          ((ModuleMethod)component[3]).apply0();
        }
      }
      for (Object[] event : events$Mnto$Mnregister) {
        EventDispatcher.registerEventForDelegation(this, (String)event[0], (String)event[1]);
      }
      // Globals are evaluated only after the components and their init thunks have run.
      for (Object[] var : global$Mnvars$Mnto$Mncreate) {
        add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(var[0], ((ModuleMethod)var[1]).apply0());
      }
      for (Object thunk : form$Mndo$Mnafter$Mncreation) {
        ((ModuleMethod)thunk).apply0();
      }
    }
    catch (Throwable exception)
    {
      // Any failure skips every remaining step of $define and is shown as an error alert.
      processException(exception);
    }
  }

  /**
   * lambda2 to lambda5 only return constants; each later lambda sets one property on the form or a
   * component and returns empty.
   */
  static Object lambda2()
  {
    return "";
  }
  static Object lambda3()
  {
    // Ends in data= so that Clock2$Timer can append the encoded text directly.
    return "http://api.qrserver.com/v1/create-qr-code/?size=300x300&data=";
  }
  static Object lambda4()
  {
    return "Type the text to encode";
  }
  static Object lambda5()
  {
    return "Type some text first";
  }
  static Object lambda6()
  {
    codegen.Title("Generate code");
    return empty;
  }
  static Object lambda7()
  {
    // 3 centers the contents horizontally; 1 is left and 2 is right.
    codegen.AlignHorizontal(3);
    return empty;
  }
  static Object lambda8()
  {
    // Colors are ARGB ints: 0xFFFFFFFF is opaque white, and 0xFF444444 is dark gray.
    codegen.BackgroundColor(0xFFFFFFFF);
    return empty;
  }
  static Object lambda9()
  {
    codegen.Image1.Width(300);
    return empty;
  }
  static Object lambda10()
  {
    codegen.Image1.Height(300);
    return empty;
  }
  static Object lambda11()
  {
    codegen.Button1.Text("Generate code");
    return empty;
  }
  static Object lambda12()
  {
    // -2 fills the parent's width; the -1 given to Height means automatic size.
    codegen.Button1.Width(-2);
    return empty;
  }
  static Object lambda13()
  {
    codegen.Button1.Height(-1);
    return empty;
  }
  static Object lambda14()
  {
    codegen.Button1.BackgroundColor(0xFF444444);
    return empty;
  }
  static Object lambda15()
  {
    codegen.Button1.TextColor(0xFFFFFFFF);
    return empty;
  }
  static Object lambda16()
  {
    codegen.Button1.FontSize(18);
    return empty;
  }
  static Object lambda17()
  {
    codegen.Button1.FontBold(true);
    return empty;
  }
  static Object lambda18()
  {
    codegen.Image_Picker1.Text("Pick image");
    return empty;
  }
  static Object lambda19()
  {
    codegen.Image_Picker1.Width(-2);
    return empty;
  }
  static Object lambda20()
  {
    codegen.Image_Picker1.Height(-1);
    return empty;
  }
  static Object lambda21()
  {
    codegen.Image_Picker1.BackgroundColor(0xFF444444);
    return empty;
  }
  static Object lambda22()
  {
    codegen.Image_Picker1.TextColor(0xFFFFFFFF);
    return empty;
  }
  static Object lambda23()
  {
    codegen.Image_Picker1.FontSize(18);
    return empty;
  }
  static Object lambda24()
  {
    codegen.Image_Picker1.FontBold(true);
    return empty;
  }
  static Object lambda25()
  {
    codegen.Button2.Text("Clear");
    return empty;
  }
  static Object lambda26()
  {
    codegen.Button2.Width(-2);
    return empty;
  }
  static Object lambda27()
  {
    codegen.Button2.Height(-1);
    return empty;
  }
  static Object lambda28()
  {
    codegen.Button2.BackgroundColor(0xFF444444);
    return empty;
  }
  static Object lambda29()
  {
    codegen.Button2.TextColor(0xFFFFFFFF);
    return empty;
  }
  static Object lambda30()
  {
    codegen.Button2.FontSize(18);
    return empty;
  }
  static Object lambda31()
  {
    codegen.Button2.FontBold(true);
    return empty;
  }
  static Object lambda32()
  {
    codegen.Button3.Text("Back");
    return empty;
  }
  static Object lambda33()
  {
    codegen.Button3.Width(-2);
    return empty;
  }
  static Object lambda34()
  {
    codegen.Button3.Height(-1);
    return empty;
  }
  static Object lambda35()
  {
    codegen.Button3.BackgroundColor(0xFF444444);
    return empty;
  }
  static Object lambda36()
  {
    codegen.Button3.TextColor(0xFFFFFFFF);
    return empty;
  }
  static Object lambda37()
  {
    codegen.Button3.FontSize(18);
    return empty;
  }
  static Object lambda38()
  {
    codegen.Button3.FontBold(true);
    return empty;
  }
  static Object lambda39()
  {
    codegen.Clock1.TimerInterval(1000);
    return empty;
  }
  static Object lambda40()
  {
    codegen.Clock1.TimerEnabled(true);
    return empty;
  }
  static Object lambda41()
  {
    codegen.Clock2.TimerInterval(500);
    return empty;
  }
  static Object lambda42()
  {
    // Clock2 is switched on only in codegen$Initialize with a start value or in
    // Notifier2$AfterTextInput.
    codegen.Clock2.TimerEnabled(false);
    return empty;
  }

  /**
   * Runs on the Initialize event after $define. It overwrites g$text with the start value, or ""
   * when there is none. A non-empty value swaps the clocks, so Clock2 draws the picture and Clock1
   * never prompts.
   */
  public Object codegen$Initialize() throws Throwable
  {
    add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(g$text, StartValue());
    if (!global(g$text).isEmpty()) {
      Clock1.TimerEnabled(false);
      Clock2.TimerEnabled(true);
    }
    return empty;
  }

  public Object Clock1$Timer()
  {
    // Disabling first cancels the clock's next tick, so the prompt appears only once.
    Clock1.TimerEnabled(false);
    return Button1$Click();
  }

  public Object Button1$Click()
  {
    // The dialog is cancelable; its OK answer arrives in Notifier2$AfterTextInput.
    Notifier2.ShowTextDialog(global(g$prompt), "Generate code", true);
    return empty;
  }

  public Object Notifier2$AfterTextInput(Object response) throws Throwable
  {
    // A blank answer, after trimming, only shows the empty-text notice and leaves g$text as it
    // was; any other answer is stored untrimmed, and Clock2 draws it on its next tick.
    if (response.toString().trim().isEmpty()) {
      Notifier2.ShowAlert(global(g$empty));
    } else {
      add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(g$text, response);
      Clock2.TimerEnabled(true);
    }
    return empty;
  }

  public Object Clock2$Timer() throws Throwable
  {
    // Switched off first, so each enabling draws once.
    Clock2.TimerEnabled(false);
    // The text is encoded as UTF-8 form data, so "hé 1" becomes h%C3%A9+1; an exception from
    // loading reaches dispatchEvent, which reports it.
    Image1.Picture(global(g$chart) + URLEncoder.encode(global(g$text), "UTF-8"));
    return empty;
  }

  public Object Image_Picker1$AfterPicking() throws Throwable
  {
    Image1.Picture(Image_Picker1.Selection());
    return empty;
  }

  public Object Button2$Click() throws Throwable
  {
    // Clears the stored text and the picture but leaves both clocks as they are.
    add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(g$text, "");
    Image1.Picture("");
    return empty;
  }

  public Object Button3$Click()
  {
    finish();
    return empty;
  }
}
