package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

/** Stand-in for ButterKnife's BindView: kept at run time, so fields with no generated binder are bound by reflection. */
@Retention(RUNTIME)
@Target(FIELD)
public @interface BindView {
    int value();
}
