/*
 * Holds the suspended state of XmlLoader.load, with its index, modifier, scroller and parser saved
 * across suspensions. On resume it stores the outcome in input and re-enters load with this
 * object, returning load's result unwrapped.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class XmlLoadContinuation extends Continuation3 {
   public int index;
   public Object input;
   public Options3 modifier;
   public final XmlLoader loader;
   public int label;
   public Request scroller;
   public ParserContext parser;

   public XmlLoadContinuation(XmlLoader loader, Continuation3 completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.input = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.loader.load(null, null, null, this);
   }
}
