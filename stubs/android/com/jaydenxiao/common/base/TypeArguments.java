// Part of the MVP base library stand-in: creates the presenter / model named by a screen's
// generic superclass.
package com.jaydenxiao.common.base;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class TypeArguments {

    private TypeArguments() {
    }

    /**
     * Returns a new instance of the index-th type argument of the owner's superclass, or null when
     * the superclass is raw or that argument is not a concrete class.
     */
    @SuppressWarnings("unchecked")
    static <T> T create(Object owner, int index) {
        Type type = owner.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
        if (!(arg instanceof Class)) {
            return null;
        }
        Class<?> cls = (Class<?>) arg;
        if (cls.isInterface() || Modifier.isAbstract(cls.getModifiers())) {
            return null;
        }
        try {
            return (T) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
