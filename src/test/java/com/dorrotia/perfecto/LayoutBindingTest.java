/*
 * Inflates through DataBindingUtil every layout in R.layout that has a generated binding class in
 * the databinding package. It checks the binding's class and that every non-static View field on
 * it is filled. Layout names map to class names by camel-casing, layouts without a binding are
 * skipped, and the number of layouts checked is pinned.
 */
package com.dorrotia.perfecto;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Every layout that the mapper names inflates through DataBindingUtil into its binding, with each
 * view the binding exposes found (a wrong tag, id or view class fails here).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.setupActivity(android.app.Activity.class));
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            Class<?> type;
            try {
                // For example, activity_main maps to ActivityMainBinding.
                type = Class.forName("com.dorrotia.perfecto.databinding." + camel(name) + "Binding");
            } catch (ClassNotFoundException e) {
                continue;
            }
            // Inflated with no parent and not attached, so each layout is checked on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertNotNull(name, binding);
            assertEquals(name, type, binding.getClass());
            for (Field view : type.getFields()) {
                if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
            bound++;
        }
        // Pinning the count at 41 makes this fail when a layout gains or loses its binding.
        assertEquals(41, bound);
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
