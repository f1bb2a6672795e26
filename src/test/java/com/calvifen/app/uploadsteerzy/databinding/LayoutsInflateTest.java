/*
 * Finds every binding class by listing the source files of the databinding package, calls each
 * class's static inflate(LayoutInflater) under the app theme, and checks that every public View or
 * binding field of the result is non-null. Failures from inflation and null fields are gathered
 * into one list, so a single run reports every broken layout.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.calvifen.app.uploadsteerzy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout inflates through its binding class under the app's theme, with every view and
 * included binding the binding holds (a layout that lacks a view, or has one of another type, fails).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        List<String> problems = new ArrayList<>();
        // Resolved against the working directory, which must be the module root. listFiles returns
        // null if the folder is not found there.
        File[] sources = new File("src/main/java/com/calvifen/app/uploadsteerzy/databinding").listFiles();
        int checked = 0;
        for (File source : sources) {
            String name = source.getName().replace(".java", "");
            // Impl classes are skipped. A class with no one-argument inflate is passed over
            // without being counted.
            if (name.endsWith("Impl")) {
                continue;
            }
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name);
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            checked++;
            try {
                Object binding = inflate.invoke(null, inflater);
                if (binding == null) {
                    problems.add(name + ": no binding");
                    continue;
                }
                for (Field field : type.getFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    // Only fields typed as a View or a binding are checked; other public instance
                    // fields are not.
                    boolean held = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType())
                            || ViewBinding.class.isAssignableFrom(field.getType());
                    if (held && field.get(binding) == null) {
                        problems.add(name + "." + field.getName() + ": null");
                    }
                }
            } catch (Exception e) {
                // Method.invoke wraps the layout's own exception in InvocationTargetException, so
                // the cause is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                problems.add(name + ": " + cause);
            }
        }
        // Ensures the folder scan found the bindings; with almost no classes checked, an empty
        // problems list would pass without proving anything.
        assertTrue(checked > 100);
        assertEquals("[]", problems.toString());
    }
}
