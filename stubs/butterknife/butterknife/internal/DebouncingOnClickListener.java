package butterknife.internal;

import android.view.View;

/**
 * Stand-in for ButterKnife's DebouncingOnClickListener: after one click, further clicks are
 * dropped until the main looper has run the posted re-enable.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    static boolean enabled = true;

    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
