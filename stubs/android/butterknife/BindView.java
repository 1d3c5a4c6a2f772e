/*
 * Stand-in for butterknife.BindView (ButterKnife 8 annotation), which butterknife 7.0.1 lacks.
 * No annotation processor runs: the $$ViewBinder files already in the tree do the binding.
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value();
}
