package butterknife;

import android.app.Activity;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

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
            bindAnnotated(cls, target, source);
        }
        return () -> {
        };
    }

    /** No binder was generated for this class: binds its annotated fields and click methods. */
    private static void bindAnnotated(Class<?> cls, Object target, View source) {
        try {
            for (Field f : cls.getDeclaredFields()) {
                BindView bindView = f.getAnnotation(BindView.class);
                Bind bind = f.getAnnotation(Bind.class);
                if (bindView != null || bind != null) {
                    f.setAccessible(true);
                    f.set(target, source.findViewById(bindView != null ? bindView.value() : bind.value()[0]));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to bind views for " + cls.getName(), e);
        }
        for (Method m : cls.getDeclaredMethods()) {
            OnClick onClick = m.getAnnotation(OnClick.class);
            if (onClick == null) {
                continue;
            }
            m.setAccessible(true);
            for (int id : onClick.value()) {
                View view = source.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            try {
                                if (m.getParameterTypes().length == 0) {
                                    m.invoke(target);
                                } else {
                                    m.invoke(target, v);
                                }
                            } catch (InvocationTargetException e) {
                                throw rethrow(e.getCause());
                            } catch (IllegalAccessException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });
                }
            }
        }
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
