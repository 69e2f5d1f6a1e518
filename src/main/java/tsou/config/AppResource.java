/*
 * Copies drawable resource IDs from the app's R class into TsouRescourse static fields, with
 * MENU_BG set to -1 instead of an ID; initResource only delegates to initDrawable.
 */
package tsou.config;

import tsou.activity.znt.R;
import tsou.lib.config.TsouRescourse;

public class AppResource {
    public static void initResource() {
        initDrawable();
    }

    private static void initDrawable() {
        TsouRescourse.drawable.MENU_BG = -1;

        TsouRescourse.drawable.NEEDS_RADIO_BUTTON_BG = R.drawable.fb_radiobutton_bg;

        TsouRescourse.drawable.GUARD_ARRAY = new int[]{
                R.drawable.guard1,
                R.drawable.guard2
        };
    }
}
