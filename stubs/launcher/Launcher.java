package launcher;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.*;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.unmapped.*;
import net.ornithemc.osl.entrypoints.api.ModInitializer;

import org.lwjgl.input.*;
import org.lwjgl.opengl.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Stand-in for the mod loader and Mod Menu, and its Mixin service: an agent that applies the
 * mixins with the real Mixin, and a main that calls the entrypoints and runs the game's window.
 */
public class Launcher extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	public static Minecraft game;
	static IMixinTransformer transformer;
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		for (JsonElement config : modJson().getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, Phase.INIT);
		gotoPhase.invoke(null, Phase.DEFAULT);
		instrumentation.addTransformer((loader, name, type, domain, bytes) -> name.startsWith("net/minecraft/")
				? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null);
	}

	public static void main(String[] args) throws Exception {
		initMods();
		openWindow();
		game.f_6058446 = new C_9590849();
		C_8651652 hud = new C_8651652(game);
		while (!Display.isCloseRequested()) {
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
			if (game.screen != null) {
				game.screen.handleInput();
			} else if (!Mouse.next() && Keyboard.next() && Keyboard.getEventKeyState() && Keyboard.getEventKey() == 1) {
				// Clicks in the game are dropped; Escape opens the config screens.
				openModMenu(null);
			}
			int mouseX = Mouse.getX();
			int mouseY = game.height - 1 - Mouse.getY();
			hud.render(1.0F, game.screen != null, mouseX, mouseY);
			if (game.screen != null) {
				game.screen.m_7261014(mouseX, mouseY, 1.0F);
			}
			Display.update();
		}
		Display.destroy();
	}

	/**
	 * Each call builds new instances and runs init again; Fabric Loader runs each init entrypoint
	 * once.
	 */
	public static void initMods() throws Exception {
		for (JsonElement entrypoint : entrypoints("init")) {
			((ModInitializer) create(entrypoint)).init();
		}
	}

	/**
	 * Opens the screen of every modmenu entrypoint in turn, each replacing the last, where Mod
	 * Menu opens only the one for the mod picked in its list.
	 */
	public static void openModMenu(C_3020744 parent) throws Exception {
		for (JsonElement entrypoint : entrypoints("modmenu")) {
			game.m_6408915(((ModMenuApi) create(entrypoint)).getModConfigScreenFactory().create(parent));
		}
	}

	public static void openWindow() throws Exception {
		game = new Minecraft();
		Display.setDisplayMode(new DisplayMode(game.width, game.height));
		Display.create();
		// The game's GUI projection, whose origin is the top-left corner.
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glOrtho(0, game.width, game.height, 0, 1000, 3000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	private static JsonObject modJson() {
		return new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
	}

	private static JsonArray entrypoints(String name) {
		return modJson().getAsJsonObject("entrypoints").getAsJsonArray(name);
	}

	/**
	 * Only plain class names with a public no-argument constructor work here; Fabric Loader also
	 * takes object entries and Class::member references.
	 */
	private static Object create(JsonElement entrypoint) throws Exception {
		return Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
	}

	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory) {
			transformer = ((IMixinTransformerFactory) internal).createTransformer();
		}
		super.offer(internal);
	}

	public String getName() {
		return "Launcher";
	}

	public boolean isValid() {
		return true;
	}

	public IClassProvider getClassProvider() {
		return this;
	}

	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	public IClassTracker getClassTracker() {
		return null;
	}

	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	public Collection<String> getPlatformAgents() {
		return Collections.emptyList();
	}

	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}

	public URL[] getClassPath() {
		return new URL[0];
	}

	public Class<?> findClass(String name) throws ClassNotFoundException {
		return findClass(name, true);
	}

	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
	}

	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return findClass(name, initialize);
	}

	public ClassNode getClassNode(String name) throws ClassNotFoundException {
		return getClassNode(name, true, 0);
	}

	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
		return getClassNode(name, runTransformers, 0);
	}

	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		} catch (Exception ex) {
			throw new ClassNotFoundException(name, ex);
		}
	}

	public IPropertyKey resolveKey(String name) {
		// Mixin resolves each key once.
		return new IPropertyKey() {
		};
	}

	public <T> T getProperty(IPropertyKey key) {
		return getProperty(key, null);
	}

	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return String.valueOf(getProperty(key, defaultValue));
	}
}
