package com.teldalor;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ApplicationScope;
import unnamed.EasyShareBootstrapKt;

import static org.robolectric.Shadows.shadowOf;

/** The window driver behind {@link StartApp}; a user's steps come in the start.steps property. */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    private ActivityController<? extends Activity> controller;
    /** The ids of the text fields typed into, so that each type step goes on to the next one. */
    private final java.util.Set<Integer> typed = new java.util.HashSet<>();

    @Test
    public void run() throws Exception {
        // The phone's user has given the app all-files access in the system settings.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        open();
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.split("\n")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            if (step.startsWith("tap:")) {
                tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                type(step.substring(5));
            } else if (step.startsWith("tapat:")) {
                String[] xy = step.substring(6).split(",");
                tapAt(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            } else if (step.startsWith("scroll:")) {
                scroll(Float.parseFloat(step.substring(7)));
            } else if (step.startsWith("longtap:")) {
                longTap(step.substring(8));
            } else if (step.equals("back")) {
                ((androidx.activity.ComponentActivity) controller.get()).getOnBackPressedDispatcher().onBackPressed();
            } else if (step.equals("restart")) {
                // The app is closed as at its process's end (what its start launched ends, a share
                // it serves stops), then starts again over the same data before the window opens.
                controller.pause().stop().destroy();
                JobKt.cancelChildren(ApplicationScope.scope.getCoroutineContext(), (CancellationException) null);
                while (EasyShareBootstrapKt.getInitialized()) {
                    Thread.sleep(100);
                }
                Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attach.setAccessible(true);
                AndroidApp again = new AndroidApp();
                attach.invoke(again, app.getBaseContext());
                again.onCreate();
                open();
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            settle();
        }
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        List<String> texts = texts();
        Files.write(new File(out, "screen.txt").toPath(), String.join("\n", texts).concat("\n").getBytes(StandardCharsets.UTF_8));
        View decor = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("visible texts:");
        texts.forEach(t -> System.out.println("  " + t));
        System.out.println("written: " + new File(out, "screen.txt") + ", " + new File(out, "screen.png"));
    }

    private void open() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        try {
            // the launcher Activity that the manifest names
            Class<? extends Activity> launcher = Class.forName(System.getProperty("start.activity", "com.teldalor.MainActivity")).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(launcher).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the launcher Activity is not in the build yet", e);
        }
        typed.clear();
        settle();
    }

    private void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layoutAll();
        }
        // Work off the main thread (a folder's listing, a store's load) takes real time, more on a
        // slow machine: go on until the window has shown the same texts for half a second, at
        // most 20 s.
        long end = System.currentTimeMillis() + 20_000;
        List<String> last = texts();
        for (int same = 0; same < 10 && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layoutAll();
            List<String> now = texts();
            same = now.equals(last) ? same + 1 : 0;
            last = now;
        }
    }

    private void layoutAll() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field f = global.getDeclaredField("mViews");
            f.setAccessible(true);
            List<?> views = new ArrayList<>((List<?>) f.get(global.getMethod("getInstance").invoke(null)));
            for (Object v : views) {
                RootForTest r = find((View) v);
                if (r instanceof androidx.compose.ui.platform.ViewRootForTest) ((androidx.compose.ui.platform.ViewRootForTest) r).measureAndLayoutForTest();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private List<SemanticsNode> allRoots(boolean merged) {
        List<SemanticsNode> out = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field f = global.getDeclaredField("mViews");
            f.setAccessible(true);
            List<?> views = (List<?>) f.get(global.getMethod("getInstance").invoke(null));
            for (Object v : views) {
                RootForTest r = find((View) v);
                if (r != null) out.add(merged ? r.getSemanticsOwner().getRootSemanticsNode() : r.getSemanticsOwner().getUnmergedRootSemanticsNode());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return out;
    }

    private void collect(List<SemanticsNode> roots, List<SemanticsNode> into) {
        for (SemanticsNode r : roots) collect(r, into);
    }

    private static RootForTest find(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> into) {
        into.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, into);
        }
    }

    private static String text(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder sb = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            sb.append(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(s.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            for (String s : config.get(SemanticsProperties.INSTANCE.getContentDescription())) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append('[').append(s).append(']');
            }
        }
        return sb.toString();
    }

    private List<String> texts() {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(allRoots(false), nodes);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            String t = text(node);
            if (!t.isEmpty()) {
                texts.add(t);
            }
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private void tapAt(float x, float y) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(allRoots(true), nodes);
        SemanticsNode best = null;
        for (SemanticsNode node : nodes) {
            androidx.compose.ui.geometry.Rect r = node.getBoundsInRoot();
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && r.getLeft() <= x && x <= r.getRight() && r.getTop() <= y && y <= r.getBottom()) {
                best = node;
            }
        }
        if (best == null) throw new IllegalStateException("nothing to tap at " + x + "," + y);
        AccessibilityAction<Function0<Boolean>> click = best.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    /** Scrolls the last scrollable container by [dy] pixels (down when positive). */
    @SuppressWarnings("unchecked")
    private void scroll(float dy) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(allRoots(true), nodes);
        SemanticsNode scrollable = null;
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                scrollable = node;
            }
        }
        if (scrollable == null) {
            throw new IllegalStateException("nothing to scroll");
        }
        ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) scrollable.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0f, dy);
    }

    /** Long-presses the first control whose text starts with [label]. */
    @SuppressWarnings("unchecked")
    private void longTap(String label) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(allRoots(true), nodes);
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick()) && text(node).startsWith(label)) {
                ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction()).invoke();
                return;
            }
        }
        throw new IllegalStateException("nothing to long-press labelled " + label);
    }

    @SuppressWarnings("unchecked")
    private void tap(String label) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(allRoots(true), nodes);
        SemanticsNode best = null;
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(node).contains(label)
                    && (best == null || text(node).length() < text(best).length())) {
                best = node;
            }
        }
        if (best == null) {
            throw new IllegalStateException("nothing to tap shows \"" + label + "\"; visible: " + texts());
        }
        AccessibilityAction<Function0<Boolean>> click = best.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    /**
     * Types into the first text field not typed into yet, in the front window that shows one: a
     * field that a later step brought up (a new dialog's) is the next one.
     */
    @SuppressWarnings("unchecked")
    private void type(String value) {
        List<SemanticsNode> roots = allRoots(true);
        SemanticsNode field = null;
        for (int i = roots.size() - 1; i >= 0 && field == null; i--) {
            List<SemanticsNode> nodes = new ArrayList<>();
            collect(roots.get(i), nodes);
            for (SemanticsNode node : nodes) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && !typed.contains(node.getId())) {
                    field = node;
                    break;
                }
            }
        }
        if (field == null) {
            throw new IllegalStateException("no text field left to type into; visible: " + texts());
        }
        typed.add(field.getId());
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
    }
}
