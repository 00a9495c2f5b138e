package com.teldalor;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** The window driver behind {@link StartApp}; a user's steps come in the start.steps property. */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    private ActivityController<? extends Activity> controller;
    private int nextField;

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
            } else if (step.equals("restart")) {
                controller.pause().stop().destroy();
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
        try {
            // the launcher Activity that the manifest names
            Class<? extends Activity> launcher = Class.forName(System.getProperty("start.activity", "com.teldalor.MainActivity")).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(launcher).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the launcher Activity is not in the build yet", e);
        }
        nextField = 0;
        settle();
    }

    private void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private SemanticsNode root(boolean merged) {
        RootForTest root = find(controller.get().getWindow().getDecorView());
        if (root == null) {
            throw new IllegalStateException("the window shows no Compose content");
        }
        return merged ? root.getSemanticsOwner().getRootSemanticsNode() : root.getSemanticsOwner().getUnmergedRootSemanticsNode();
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
        return sb.toString();
    }

    private List<String> texts() {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root(false), nodes);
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
    private void tap(String label) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root(true), nodes);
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

    @SuppressWarnings("unchecked")
    private void type(String value) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root(true), nodes);
        List<SemanticsNode> fields = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                fields.add(node);
            }
        }
        if (nextField >= fields.size()) {
            throw new IllegalStateException("no text field left to type into; visible: " + texts());
        }
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                fields.get(nextField++).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
    }
}
