/*
 * Registers GuiPaperDoll with Mod Menu as this mod's config screen, passing in the calling screen
 * as its parent so that Done returns to it.
 */
package farn.paperdoll.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.unmapped.C_3020744;

public class ModMenuHandler implements ModMenuApi {
    public ModMenuHandler() {
    }

    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ModMenuHandler::getConfigScreen;
    }

    private static C_3020744 getConfigScreen(C_3020744 parent) {
        return new GuiPaperDoll(parent);
    }
}
