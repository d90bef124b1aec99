package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

/** Stand-in for ButterKnife's OnClick: kept at run time, so methods with no generated binder are bound by reflection. */
@Retention(RUNTIME)
@Target(METHOD)
public @interface OnClick {
    int[] value();
}
