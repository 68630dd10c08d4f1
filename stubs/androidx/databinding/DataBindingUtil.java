// Stand-in for androidx data binding's DataBindingUtil (the runtime is not served): the default component, and the mapper from a layout id to the generated binding class that binds it.
package androidx.databinding;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DataBindingUtil {

    private static DataBindingComponent sDefaultComponent;

    /** Layout ids to the binding class found for them. */
    private static final Map<Integer, Class<?>> BINDING_CLASSES = new HashMap<>();

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        sDefaultComponent = component;
    }

    /** Binds a layout inflated from layoutId, or returns the binding its root already has. */
    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return existing;
        }
        Class<?> type = bindingClass(root.getContext(), layoutId);
        Constructor<?> single = constructor(type, View.class);
        if (single != null) {
            return create(single, component, root);
        }
        return create(constructor(type, View[].class), component, new View[] {root});
    }

    /** Binds a layout whose root is a merge: its views as added to the parent. */
    static ViewDataBinding bind(DataBindingComponent component, View[] roots, int layoutId) {
        Class<?> type = bindingClass(roots[0].getContext(), layoutId);
        Constructor<?> many = constructor(type, View[].class);
        if (many != null) {
            return create(many, component, roots);
        }
        return create(constructor(type, View.class), component, roots[0]);
    }

    private static Constructor<?> constructor(Class<?> type, Class<?> rootType) {
        try {
            return type.getConstructor(DataBindingComponent.class, rootType);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static ViewDataBinding create(Constructor<?> constructor, DataBindingComponent component, Object roots) {
        if (constructor == null) {
            throw new IllegalStateException("no binding constructor for these views");
        }
        try {
            return (ViewDataBinding) constructor.newInstance(component, roots);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The generated class for a layout: layout "some_name" is bound by SomeNameBindingImpl (or a concrete
     * SomeNameBinding) in the databinding package of a binding class that is on the call stack, or of the app.
     */
    private static synchronized Class<?> bindingClass(Context context, int layoutId) {
        Class<?> known = BINDING_CLASSES.get(layoutId);
        if (known != null) {
            return known;
        }
        String name = context.getResources().getResourceEntryName(layoutId);
        StringBuilder camel = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        ClassLoader loader = ViewDataBinding.class.getClassLoader();
        for (String pkg : candidatePackages(context, loader)) {
            for (String suffix : new String[] {"BindingImpl", "Binding"}) {
                try {
                    Class<?> type = Class.forName(pkg + "." + camel + suffix, false, loader);
                    if (ViewDataBinding.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
                        BINDING_CLASSES.put(layoutId, type);
                        return type;
                    }
                } catch (ClassNotFoundException e) {
                    // not in this package
                }
            }
        }
        throw new IllegalArgumentException("no data binding class for layout " + name);
    }

    private static Set<String> candidatePackages(Context context, ClassLoader loader) {
        Set<String> packages = new LinkedHashSet<>();
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            String className = frame.getClassName();
            if (className.startsWith("androidx.databinding.")) {
                continue;
            }
            try {
                Class<?> type = Class.forName(className, false, loader);
                if (ViewDataBinding.class.isAssignableFrom(type)) {
                    packages.add(type.getPackage().getName());
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // a frame of another loader
            }
        }
        for (Class<?> type : BINDING_CLASSES.values()) {
            packages.add(type.getPackage().getName());
        }
        packages.add(context.getPackageName() + ".databinding");
        return packages;
    }
}
