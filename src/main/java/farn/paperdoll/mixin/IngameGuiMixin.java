/*
 * Hooks the end of C_8651652's render method, so the paper doll is drawn after the rest of that
 * pass, using the same tick and the f_6058446 field of the shadowed Minecraft instance.
 */
package farn.paperdoll.mixin;

import farn.paperdoll.PaperDoll;

import net.minecraft.client.Minecraft;
import net.minecraft.unmapped.C_8651652;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(C_8651652.class)
public class IngameGuiMixin {
    
    /**
     * Shadow gives access to the target's private Minecraft field; a null f_6058446 makes
     * renderPaperDoll return early.
     */
    @Shadow
    private Minecraft f_0711669;
    
	@Inject(method = "render", at = @At(value = "TAIL"))
	public void paperdoll_afterUiRender(float tick, boolean screenOpen, int mouseX, int mouseY, CallbackInfo ci) {
        PaperDoll.renderPaperDoll(tick, f_0711669.f_6058446);
    }
    
}
