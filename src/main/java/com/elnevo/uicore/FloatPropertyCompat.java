package com.elnevo.uicore;

import android.util.FloatProperty;

import androidx.annotation.RequiresApi;

/**
 * Abstract accessor that reads and writes a float value on an object.
 */
public abstract class FloatPropertyCompat<T> {

    /**
     * Name of the property.
     */
    final String name;

    /**
     * Creates a property with the given name.
     *
     * @param name Name of the property
     */
    public FloatPropertyCompat(String name) {
        // The name is only stored and is visible only within this package.
        this.name = name;
    }

    /**
     * Sets the value of the property on the given object.
     *
     * @param object The object whose property is to be set.
     * @param value  The value to which the property should be set.
     */
    public abstract void setValue(T object, float value);

    /**
     * Returns the value of the property with which this FloatPropertyCompat is associated.
     *
     * @param object The object to query for the value of the property.
     * @return The value of the property for the specified object.
     */
    public abstract float getValue(T object);

    /**
     * Creates a FloatPropertyCompat that wraps the given FloatProperty.
     *
     * @param property A FloatProperty to wrap.
     * @param <T>      The class on which the property is declared.
     * @return A new {@link FloatPropertyCompat} to wrap on the existing FloatProperty.
     */
    @RequiresApi(24)
    public static <T> FloatPropertyCompat<T> createFloatPropertyCompat(final
                                                                       FloatProperty<T> property) {
        // The name is read once, when the wrapper is created. Reads and writes go to the wrapped
        // property on every call, so no value is held here. FloatProperty needs API 24, hence the
        // guard.
        return new FloatPropertyCompat<T>(property.getName()) {
            @Override
            public float getValue(T object) {
                return property.get(object);
            }

            @Override
            public void setValue(T object, float value) {
                property.setValue(object, value);
            }
        };
    }
}
