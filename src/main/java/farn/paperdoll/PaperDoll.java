/*
 * Draws a player model at a configurable screen spot and keeps its four float settings in shared
 * static maps mirrored to paperDoll.cfg. init seeds the defaults and display names, then
 * applyOptions writes the file if it is absent and reads its values back over the map.
 * renderPaperDoll reads the settings through the getters on every call, so a change to optionsMap
 * shows on the next frame. The config screen edits optionsMap directly and calls
 * applyOptions(true) to persist it.
 */
package farn.paperdoll;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.unmapped.C_2899740;
import net.minecraft.unmapped.C_3362006;
import net.minecraft.unmapped.C_9590849;
import net.ornithemc.osl.entrypoints.api.ModInitializer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class PaperDoll implements ModInitializer {
    /**
     * Maps each setting key to its value; applyOptions only reads keys already present here, so
     * putDefaultOption must seed it first.
     */
    public static Map<String, Float> optionsMap = new HashMap<>();
    /**
     * Maps each setting key to the label drawn above its field on the config screen.
     */
    public static Map<String, String> optionsMapName = new HashMap<>();
    public static final Properties prop = new Properties();
    public static final File optionsFile = new File(Minecraft.m_7340082(), "paperDoll.cfg");

    public static void renderPaperDoll(float tick, C_9590849 player) {
        if (player == null) {
            return;
        }
        // Any exception raised while drawing is swallowed here rather than passed to the caller.
        try {

            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_COLOR_MATERIAL);
            GL11.glPushMatrix();

            // Settings are read every frame, so values saved from the config screen apply without
            // a restart.
            float posX = getX();
            float posY = getY();
            float scale = getScale();
            float yawOffset = getYawOffset();

            // x, y, z
            GL11.glTranslatef(posX, posY, -500.0F);
            // The negative x scale mirrors the model horizontally; with the defaults the origin
            // sits at (50, 320, -500) and each model unit spans 80 units.
            GL11.glScalef(-scale, scale, scale);
            GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
            GL11.glRotatef(player.f_7165431 + yawOffset, 0.0f, 1.0f, 0.0f);
            // The 135 degree turn is undone right after C_2899740.m_3229588, so only that call
            // sees the extra rotation and the model keeps the yaw set above.
            GL11.glRotatef(135f, 0.0f, 1.0f, 0.0f);
            C_2899740.m_3229588();
            GL11.glRotatef(-135f, 0.0f, 1.0f, 0.0f);
            GL11.glTranslatef(0.0f, player.f_2920480, 0.0f);
            GL11.glColor3f(1.0F, 1.0F, 1.0F);
            C_3362006.f_9792930.m_0764937(player, 0, 0.0D, 0.0D, 0.0F, tick);

            GL11.glEnable(GL11.GL_BLEND);
            GL11.glPopMatrix();
            C_2899740.m_8989115();
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        }
        catch (Exception ignored){}
    }

    @Override
    public void init() {
        // Defaults must go in before applyOptions, because it only loads keys that already exist
        // in optionsMap.
        putDefaultOption();
        optionsMapName.put("x", "X Position");
        optionsMapName.put("y", "Y Position");
        optionsMapName.put("scale", "Scale");
        optionsMapName.put("yaw", "Yaw Offset");
        applyOptions(false);
    }

    public static void putDefaultOption() {
        optionsMap.put("x", 50f);
        optionsMap.put("y", 320f);
        optionsMap.put("scale", 80f);
        optionsMap.put("yaw", 5f);
    }

    public static void applyOptions(boolean forcewrite) {
        // With forcewrite the current map overwrites the file first, so the read below returns
        // exactly what was just saved.
        if (!optionsFile.exists() || forcewrite) {
            writeOptions();
        }

        try (FileInputStream in = new FileInputStream(optionsFile)) {
            prop.load(in);
            for (String key : optionsMap.keySet()) {
                // A key missing from the file keeps its current value; a non-numeric value makes
                // Float.valueOf throw, which ends the loop and leaves the keys not yet visited
                // unchanged.
                String value = prop.getProperty(key, String.valueOf(optionsMap.get(key)));
                optionsMap.put(key, Float.valueOf(value));
            }
        } catch (Exception ex) {
            System.out.println("paperDoll.cfg");
            ex.printStackTrace();
        }
    }

    public static void writeOptions() {
        try (PrintWriter writer = new PrintWriter(new FileWriter(optionsFile))) {
            for (Map.Entry<String, Float> entry : optionsMap.entrySet()) {
                // Writes lines such as x=50.0, the key=value form that Properties.load reads back.
                writer.println(entry.getKey() + "=" + entry.getValue());
            }
        } catch (Exception ex) {
            System.out.println("Failed to save AlphaWorldGen cfg");
            ex.printStackTrace();
        }
    }

    public static float getX() {
        // This fallback matches putDefaultOption and is used only when the key is absent from the
        // map.
        return optionsMap.getOrDefault("x", 50f);
    }

    public static float getY() {
        return optionsMap.getOrDefault("y", 320f);
    }

    public static float getScale() {
        return optionsMap.getOrDefault("scale", 80f);
    }

    public static float getYawOffset() {
        return optionsMap.getOrDefault("yaw", 5f);
    }


}
