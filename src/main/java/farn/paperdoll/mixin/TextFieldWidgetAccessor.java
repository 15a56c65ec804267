/*
 * Exposes the y field of C_2925725, so GuiPaperDoll can place a label above each text field.
 */
package farn.paperdoll.mixin;

import net.minecraft.unmapped.C_2925725;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(C_2925725.class)
public interface TextFieldWidgetAccessor {

    @Accessor("y")
    int getY();

}
