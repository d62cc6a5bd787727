package net.norvonor.complicatedbundles;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7157;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Starts the mod once for the test JVM through its entrypoints, as the loader and a starting server
 * do, and plays the game's part: its own stone item and a server player.
 */
public final class TestGame {
	public static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();
	public static class_1792 stone;

	/**
	 * stone is set last, so it marks a finished start and makes later calls return at once.
	 */
	public static synchronized void start() {
		if (stone != null) {
			return;
		}
		// Main before client, as the loader does, because the client start reads the menu types.
		new ComplicatedBundlesMod().onInitialize();
		new ComplicatedBundlesModClient().onInitializeClient();
		// Commands go to the shared DISPATCHER that the tests execute against.
		CommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, new class_7157() {
		}, class_2170.class_5364.field_25419);
		stone = class_1802.method_63747(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "stone")), class_1792::new);
	}

	public static class_1792 item(String path) {
		return class_7923.field_41178.method_63535(class_2960.method_60655("complicated_bundles", path));
	}

	/** A server player with the named item in the main hand (hotbar 0) and 32 stone in main slot 9. */
	public static class_3222 playerWith(String path) {
		class_3222 player = new class_3222(new class_1937(false) {
		});
		player.method_6122(class_1268.field_5808, new class_1799(item(path)));
		// Main slot 9 begins the first inventory row, the first player slot in every sized bundle
		// menu.
		player.method_31548().method_5447(9, new class_1799(stone, 32));
		return player;
	}

	/** Uses the held bundle and answers the menu it opened; as in the game, the off hand only when the main hand passes. */
	public static class_1703 use(class_3222 player) {
		for (class_1268 hand : class_1268.values()) {
			class_1799 stack = player.method_5998(hand);
			// Empty hands are skipped without a use.
			if (!stack.method_7960() && stack.method_7909().method_7836(player.method_37908(), player, hand) != class_1269.field_5811) {
				break;
			}
		}
		// If no use opened a menu, this is whatever menu the player already had open.
		return player.field_7512;
	}
}
