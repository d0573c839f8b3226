package com.fenmefen.tumourhelper.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Inflates every view-binding class of this package against src/main/res, with an AppCompat-themed
 * activity's inflater, and fails with the list of bindings whose inflate throws (a missing view, a view of the
 * wrong class, or a layout that does not inflate). A plain Application keeps the app's own start-up
 * work out of a test that is only about layouts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    private static final String PACKAGE = BindingInflateTest.class.getPackage().getName();

    @Test
    public void everyBindingInflates() throws Exception {
        // an activity's inflater, as screens inflate them (a <fragment> needs its activity)
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class);
        activity.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.setup().get().getLayoutInflater();
        List<String> names = bindingClassNames();
        assertTrue("only " + names.size() + " classes found in " + PACKAGE, names.size() > 400);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> c = Class.forName(name);
            if (!ViewBinding.class.isAssignableFrom(c) || c.isInterface()) continue;
            try {
                try {
                    Method m = c.getMethod("inflate", LayoutInflater.class);
                    m.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // <merge> layouts: the binding attaches to the parent it is given.
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                while (t.getCause() != null && t.getCause() != t) t = t.getCause();
                failures.add(c.getSimpleName() + ": " + t);
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + names.size() + " bindings do not inflate:\n"
                    + String.join("\n", failures));
        }
    }

    /** Top-level classes of this package, from the class-path directories or jars that hold it. */
    private static List<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        String path = PACKAGE.replace('.', '/');
        Enumeration<URL> urls = BindingInflateTest.class.getClassLoader().getResources(path);
        for (URL url : Collections.list(urls)) {
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files == null) continue;
                for (String f : files) addClass(names, f);
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (JarEntry e : Collections.list(jar.entries())) {
                        String n = e.getName();
                        if (n.startsWith(path + "/") && n.indexOf('/', path.length() + 1) < 0) {
                            addClass(names, n.substring(path.length() + 1));
                        }
                    }
                }
            }
        }
        names.remove(BindingInflateTest.class.getName());
        return new ArrayList<>(names);
    }

    private static void addClass(TreeSet<String> names, String file) {
        if (file.endsWith(".class") && file.indexOf('$') < 0) {
            names.add(PACKAGE + "." + file.substring(0, file.length() - ".class".length()));
        }
    }
}
