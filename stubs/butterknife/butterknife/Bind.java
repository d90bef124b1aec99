package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

/** Stand-in for ButterKnife 7's @Bind: the view id(s) a field is bound to, by its $$ViewBinder or, with none, by reflection. */
@Retention(RUNTIME)
@Target(FIELD)
public @interface Bind {
    int[] value();
}
