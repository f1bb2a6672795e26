/*
 * Checks that the compiled resources load under Robolectric. One test resolves the app theme's
 * colorPrimary and a formatted string. The other reads the hand-kept R source files and confirms,
 * by reflection, that every field they list exists in the generated R classes. Missing names are
 * collected and compared as one list string, so a failure shows all of them at once.
 */
package com.calvifen.app.uploadsteerzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource APK that aapt builds loads: the app's theme applies and its strings resolve. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void themeAndStringsResolve() {
        Context app = RuntimeEnvironment.getApplication();
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, resolveAttribute follows references, so value.data holds
        // the final color int that the next line compares.
        assertTrue(themed.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true));
        assertEquals(app.getColor(R.color.colorPrimary), value.data);
        assertEquals("You can select 3 more", app.getString(R.string.you_can_select, 3));
    }

    /** Every name in the hand-kept R files (src/main/r-reference) is defined by the res that aapt compiles. */
    @Test
    public void everyHandKeptResourceNameResolves() throws Exception {
        String[][] files = {
                {"com/calvifen/app/uploadsteerzy/R.java", "com.calvifen.app.uploadsteerzy.R"},
                {"com/zaldaro/switchdn/R.java", "com.zaldaro.switchdn.R"},
                {"androidx/recyclerview/R.java", "androidx.recyclerview.R"}};
        List<String> missing = new ArrayList<>();
        // type matches a nested-class line such as "class id {". field captures the name of an int
        // or int[] field before its equals sign.
        Pattern type = Pattern.compile("class (\\w+) \\{");
        Pattern field = Pattern.compile("int(\\[\\])? (\\w+)\\s*=");
        for (String[] file : files) {
            String current = null;
            for (String line : Files.readAllLines(Paths.get("src/main/r-reference", file[0]))) {
                Matcher t = type.matcher(line);
                // The outer R class line is skipped, so current always names a nested class.
                // Fields seen before the first nested class are ignored because current is still
                // null.
                if (t.find() && !t.group(1).equals("R")) {
                    current = t.group(1);
                    continue;
                }
                Matcher f = field.matcher(line);
                if (f.find() && current != null) {
                    try {
                        Class.forName(file[1] + "$" + current).getField(f.group(2));
                    } catch (ReflectiveOperationException e) {
                        missing.add(file[1] + "." + current + "." + f.group(2));
                    }
                }
            }
        }
        assertEquals("[]", missing.toString());
    }
}
