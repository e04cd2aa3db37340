/*
 * Maps support menu items and submenus to framework MenuItem and SubMenu wrappers. Each wrapper is
 * created on first request and reused afterwards, so one source object always yields the same
 * wrapper. Items of other types pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapper {
    public final Context context;
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemWrappers;
    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuWrappers;

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            final SupportMenuItem supportMenuItem = (SupportMenuItem)menuItem;
            // The map is created only when the first support item arrives, so a menu with none
            // allocates nothing.
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new SimpleArrayMap<SupportMenuItem, MenuItem>();
            }
            // getOrDefault with a null default turns a cache miss into null, which leads to
            // creating and caching a MenuItemWrapper bound to this context.
            menuItem = this.menuItemWrappers.getOrDefault(menuItem, null);
            if (menuItem == null) {
                menuItem = new MenuItemWrapper(this.context, supportMenuItem);
                this.menuItemWrappers.put(supportMenuItem, menuItem);
            }
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(final SubMenu subMenu) {
        Object o = subMenu;
        if (subMenu instanceof SupportSubMenu) {
            final SupportSubMenu supportSubMenu = (SupportSubMenu)subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new SimpleArrayMap<SupportSubMenu, SubMenu>();
            }
            SubMenu subMenu2;
            // Uses the same caching as wrapMenuItem, keyed on the SupportSubMenu.
            if ((subMenu2 = this.subMenuWrappers.get(supportSubMenu)) == null) {
                subMenu2 = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenuWrappers.put(supportSubMenu, subMenu2);
            }
            o = subMenu2;
        }
        return (SubMenu)o;
    }

    public MenuWrapper(final Context context) {
        this.context = context;
    }
}
