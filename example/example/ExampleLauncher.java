// The start: plays Fabric Loader's and the game's part for the mod, on the stand-ins in stubs/.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_465;
import net.minecraft.class_5321;
import net.minecraft.class_7157;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public class ExampleLauncher {
	public static void main(String[] args) throws Exception {
		// Without an argument the iron bundle is used; the id is a full namespace:path name.
		String bundleId = args.length > 0 ? args[0] : "complicated_bundles:iron_bundle";

		// The loader: start the entrypoints that fabric.mod.json names, main first, then client.
		JsonObject entrypoints;
		// fabric.mod.json must be on the classpath, or the reader is handed a null stream and
		// throws.
		try (Reader reader = new InputStreamReader(ExampleLauncher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// Each entry must name a public class with a no-argument constructor of the right
		// interface, or the reflection or the cast throws.
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// The client entrypoints run only after every main one, because the screen registration
		// reads the menu type fields that load() fills.
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}

		// The game: a starting server registers its commands, and one of its own items.
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		// Commands must reach this dispatcher before it runs the command at the end.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {
		}, class_2170.class_5364.field_25420);
		class_1792 stone = class_1802.method_63747(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "stone")), class_1792::new);

		class_1937 world = new class_1937(false) {
		};
		class_3222 player = new class_3222(world);
		// A menu that takes its position through atPlayer would record 12, 64, -3, each cut toward
		// zero.
		player.method_5814(12.5, 64, -3.5);
		// An unknown id comes back as null here, so the run stops with that id in the message.
		class_1792 bundle = class_7923.field_41178.method_63535(class_2960.method_60654(bundleId));
		if (bundle == null) {
			throw new IllegalArgumentException("No item " + bundleId);
		}
		player.method_6122(class_1268.field_5808, new class_1799(bundle));
		player.method_31548().method_5447(9, new class_1799(stone, 32));

		// Use the bundle and shift-click the stone (main inventory slot 9, the first player slot) into it.
		bundle.method_7836(world, player, class_1268.field_5808);
		class_1703 menu = player.field_7512;
		// The player's 36 slots come last, so size - 36 is both the bundle's slot count and the
		// index of main slot 9; for the iron bundle that is 54 - 36 = 18.
		System.out.println("opened " + menu.getClass().getSimpleName() + " with " + (menu.field_7761.size() - 36) + " bundle slots");
		menu.method_7593(menu.field_7761.size() - 36, 0, class_1713.field_7794, player);
		System.out.println("bundle custom data: " + player.method_6047().method_58694(class_9334.field_49628));

		// Use it again: the new menu reads the contents back.
		bundle.method_7836(world, player, class_1268.field_5808);
		// A second use opens a new menu, so the field has to be read again.
		menu = player.field_7512;
		for (int slot = 0; slot < menu.field_7761.size() - 36; slot++) {
			if (menu.field_7761.get(slot).method_7681()) {
				System.out.println("reopened menu slot " + slot + ": " + menu.field_7761.get(slot).method_7677());
			}
		}

		// The client: the screen that the client start registered for this menu type.
		@SuppressWarnings("unchecked")
		class_3917<class_1703> type = (class_3917<class_1703>) menu.method_17358();
		// The cast holds for this mod's menu types, whose screens are all BackpackGUIScreen.
		class_465<?> screen = (class_465<?>) class_3929.method_17540(type).create(menu, player.method_31548(), class_2561.method_43470("Bundle"));
		System.out.println("screen " + screen.getClass().getName() + " " + screen.field_2792 + "x" + screen.field_2779);

		// The source is the player, so the author lines go to it.
		dispatcher.execute("complicatedbackpack", new class_2168(player));
	}
}
