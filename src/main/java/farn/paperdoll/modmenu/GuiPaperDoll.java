/*
 * Builds a config screen with one text field per entry in PaperDoll.optionsMap, plus Save, Reset
 * and Done buttons. Fields live in fieldWidgetMap under their option key, so saving can write each
 * parsed value back to the same key. Mouse and key events are forwarded to the fields by hand.
 * Rendering labels each field from optionsMapName and flags text that fails to parse. Save and
 * Done copy the parsed values into optionsMap and persist them through applyOptions(true).
 */
package farn.paperdoll.modmenu;

import farn.paperdoll.PaperDoll;
import farn.paperdoll.mixin.TextFieldWidgetAccessor;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.unmapped.C_2348249;
import net.minecraft.unmapped.C_2925725;
import net.minecraft.unmapped.C_3020744;

import org.lwjgl.input.Keyboard;

public class GuiPaperDoll extends C_3020744 {

    /**
     * Screen handed to m_6408915 when Done is pressed.
     */
    private C_3020744 parent;
    private Map<String, C_2925725> fieldWidgetMap = new HashMap<>();

    public GuiPaperDoll(C_3020744 theParent) {
        super();
        parent = theParent;
    }

    @Override
    public void m_3593494() {
        f_2213969.clear();

        int row = 0;

        // Rows follow HashMap iteration order, not the order the keys were added; for example, if
        // f_3080061 is 240, rows 1 to 4 sit at y 42, 72, 102 and 132.
        for (Map.Entry<String, Float> entry : PaperDoll.optionsMap.entrySet()) {
            row++;
            C_2925725 textFieldWidget = new C_2925725(this, this.f_2020658, this.f_5465691 / 2 - 100, this.f_3080061 / 4 - 48 + row * 30, 200, 15, entry.getValue().toString());
            fieldWidgetMap.put(entry.getKey(), textFieldWidget);
        }

        f_2213969.add(new C_2348249(101, this.f_5465691 / 2 - 100, this.f_3080061 / 4 + 120, 100, 20, "Save"));
        f_2213969.add(new C_2348249(102, this.f_5465691 / 2, this.f_3080061 / 4 + 120, 100, 20, "Reset"));
        f_2213969.add(new C_2348249(100, this.f_5465691 / 2 - 100, this.f_3080061 / 4 + 144, "Done"));
    }

    @Override
    public void m_8984281() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    protected void m_7971793(C_2348249 clickedButton) {
        // These IDs match the ones given at creation: 101 is Save, 102 is Reset and 100 is Done.
        if (clickedButton.f_5920996 == 101) {
            saveOptions();
        } else if (clickedButton.f_5920996 == 102) {
            // Reset overwrites both the map and the file with the defaults, then passes this
            // screen to m_6408915 again instead of the parent.
            PaperDoll.putDefaultOption();
            PaperDoll.applyOptions(true);
            this.f_7153641.m_6408915(this);
         } else if (clickedButton.f_5920996 == 100) {
            saveOptions();
            this.f_7153641.m_6408915(this.parent);
        }
    }

    private void saveOptions() {
        for (Map.Entry<String, C_2925725> entry : fieldWidgetMap.entrySet()) {
            if (PaperDoll.optionsMap.containsKey(entry.getKey())) {
                try {
                    // Text that does not parse leaves the stored value untouched; the label
                    // warning is the only sign of it.
                    PaperDoll.optionsMap.put(entry.getKey(), Float.parseFloat(entry.getValue().m_4862541()));
                } catch (NumberFormatException ignored){}
            }
        }
        // Writes the whole map to the file and reads it back.
        PaperDoll.applyOptions(true);
    }

    @Override
    protected void m_7362766(int mouseX, int mouseY, int mouseButton) {
        super.m_7362766(mouseX, mouseY, mouseButton);

        for (Map.Entry<String, C_2925725> entry : fieldWidgetMap.entrySet()) {
            entry.getValue().m_1129375(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected void m_6992336(char chr, int key) {
        super.m_6992336(chr, key);
        for (Map.Entry<String, C_2925725> entry : fieldWidgetMap.entrySet()) {
            // Only fields whose f_2992813 flag is set receive the key.
            if (entry.getValue().f_2992813) {
                entry.getValue().m_1973329(chr, key);
            }
        }
    }

    @Override
    public void m_7261014(int mouseX, int mouseY, float tickDelta) {
        this.m_7817195();
        this.m_2717572(this.f_2020658, "Paper Doll Config", this.f_5465691 / 2, 20, 16777215);
        super.m_7261014(mouseX, mouseY, tickDelta);
        
        for (Map.Entry<String, C_2925725> entry : fieldWidgetMap.entrySet()) {
            String theKey = PaperDoll.optionsMapName.get(entry.getKey());
            if (!isValidText(entry.getValue().m_4862541())) {
                // §4 is a Minecraft color code, so the warning is drawn in dark red.
                theKey = PaperDoll.optionsMapName.get(entry.getKey()) + " §4(INVALID INPUT)";
            }
            // The label goes 12 units above the field's y, which is read through
            // TextFieldWidgetAccessor.
            this.m_6649515(this.f_2020658, theKey, this.f_5465691 / 2 - 100, ((TextFieldWidgetAccessor)entry.getValue()).getY() - 12, 16777215);
            entry.getValue().m_1620442();
        }
    }

    private boolean isValidText(String string) {
        try {
            // Null or empty text counts as invalid, while Float.parseFloat accepts forms such as
            // 1e3, NaN and Infinity, which all count as valid.
            if (string == null || string.isEmpty()) {
                return false;
            }
            Float.parseFloat(string);
            return true;
        } catch (NumberFormatException ignored){
            return false;
        }
    }






}
