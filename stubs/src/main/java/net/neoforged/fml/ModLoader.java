// Stand-in for NeoForge's mod loading (FML). It finds the mod by its
// META-INF/neoforge.mods.toml, builds its @Mod class with the mod bus and its ModContainer,
// registers the @EventBusSubscriber classes of the mod's package for this side on the bus their
// events belong to, loads each config the mod registered from config/<modid>-<type>.toml under
// the game directory (writing the defaults and their comments where missing), posts the registry
// events in the host's order and, for a client, the screen registration.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	public static ModContainer load(Dist dist, Path gameDir) throws Exception {
		ClassLoader classLoader = ModLoader.class.getClassLoader();
		URL modsToml = classLoader.getResource("META-INF/neoforge.mods.toml");
		String modId;
		try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
			CommentedConfig mods = TomlFormat.instance().createParser().parse(reader);
			// Only the first entry under mods is read, so a file listing several mods loads just
			// that one.
			modId = mods.<List<Config>>get("mods").get(0).get("modId");
		}
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
			}
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));

		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		ModContainer container = new ModContainer(modBus);
		modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
		for (Class<?> subscriber : classes) {
			EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
			if (annotation != null && subscriber.getPackageName().startsWith(modClass.getPackageName()) && Arrays.asList(annotation.value()).contains(dist))
				(subscribesToModBus(subscriber) ? modBus : NeoForge.EVENT_BUS).register(subscriber);
		}

		for (var entry : container.configs.entrySet()) {
			Path file = gameDir.resolve("config").resolve(modId + "-" + entry.getKey().name().toLowerCase(Locale.ROOT) + ".toml");
			Files.createDirectories(file.getParent());
			CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
			config.load();
			entry.getValue().acceptConfig(config);
			config.save();
		}

		// Only these six registries get a RegisterEvent, each once and in this order. Unlike
		// NeoForge, which posts the event for every registry, entries of any other registry are
		// never created here.
		for (var registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.CREATIVE_MODE_TAB, Registries.GAME_RULE))
			modBus.post(new RegisterEvent(registry));
		// No setup events such as FMLCommonSetupEvent are posted, unlike NeoForge, and a client
		// gets only the screen registration.
		if (dist == Dist.CLIENT)
			modBus.post(new RegisterMenuScreensEvent());
		return container;
	}

	private static boolean subscribesToModBus(Class<?> subscriber) {
		for (Method method : subscriber.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]))
				return true;
		return false;
	}
}
