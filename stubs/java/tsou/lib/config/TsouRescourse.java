/* Stand-in for the framework's resource settings: the drawable ids that AppResource sets and the adapters read. */
package tsou.lib.config;

public class TsouRescourse {
	public static class drawable {
		public static int MENU_BG, NEEDS_RADIO_BUTTON_BG, LIST_VIEW_EVEN_BG, LIST_VIEW_ODD_BG;
		public static int[] GUARD_ARRAY;
	}
}
