package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public abstract class ComposeUiUtils {
   public static final ComposeLambda4 fabLambda;
   public static final ComposeLambda4 sliderLambda;

   static {
      ee1 fabBody = new ee1(4);
      fabLambda = new ComposeLambda4(663194773, false, fabBody);
      ee1 sliderBody = new ee1(11);
      sliderLambda = new ComposeLambda4(-1796207411, false, sliderBody);
   }
}
