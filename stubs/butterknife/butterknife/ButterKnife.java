package butterknife;

import android.app.Activity;
import android.view.View;

import butterknife.internal.Utils;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the ButterKnife runtime, serving both generations of binders in the tree: for the
 * target's class, then each superclass, it uses {@code X_ViewBinding(X, View)} (8.x) if present,
 * else {@code X$$ViewBinder} (7.x) driven through a {@link Finder} over the source view.
 */
public final class ButterKnife {

    private ButterKnife() {
    }

    /** 7.x binder interface implemented by the {@code $$ViewBinder} classes. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** Looks views up for the 7.x binders; the source is always the root view. */
    public enum Finder {
        VIEW;

        @SuppressWarnings("unchecked")
        public <T> T findRequiredView(Object source, int id, String who) {
            return (T) Utils.findRequiredView((View) source, id, who);
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bind(target, target);
    }

    public static Unbinder bind(Object target, View source) {
        for (Class<?> cls = target.getClass(); isAppClass(cls); cls = cls.getSuperclass()) {
            Class<?> binding = load(cls, "_ViewBinding");
            if (binding != null) {
                try {
                    return (Unbinder) binding.getConstructor(cls, View.class).newInstance(target, source);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Unable to create binding instance.", e);
                }
            }
            ViewBinder<Object> binder = viewBinder(cls);
            if (binder != null) {
                binder.bind(Finder.VIEW, target, source);
                return () -> binder.unbind(target);
            }
        }
        return () -> {
        };
    }

    /** Clears the fields that a 7.x binder set on target. */
    public static void unbind(Object target) {
        for (Class<?> cls = target.getClass(); isAppClass(cls); cls = cls.getSuperclass()) {
            ViewBinder<Object> binder = viewBinder(cls);
            if (binder != null) {
                binder.unbind(target);
                return;
            }
        }
    }

    private static boolean isAppClass(Class<?> cls) {
        return cls != null && !cls.getName().startsWith("android.") && !cls.getName().startsWith("java.");
    }

    @SuppressWarnings("unchecked")
    private static ViewBinder<Object> viewBinder(Class<?> cls) {
        Class<?> binderClass = load(cls, "$$ViewBinder");
        if (binderClass == null) {
            return null;
        }
        try {
            return (ViewBinder<Object>) binderClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create view binder for " + cls.getName(), e);
        }
    }

    private static Class<?> load(Class<?> cls, String suffix) {
        try {
            return Class.forName(cls.getName() + suffix, true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new RuntimeException("Unable to create binding instance.", cause);
    }
}
