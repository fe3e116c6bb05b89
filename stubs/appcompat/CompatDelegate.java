// Stand-in for the appcompat delegate: counts how often its panel menus were invalidated.
package appcompat;

public class CompatDelegate {
    public int panelMenuInvalidations;

    public static void invalidatePanelMenus(CompatDelegate d) {
        d.panelMenuInvalidations++;
    }
}
