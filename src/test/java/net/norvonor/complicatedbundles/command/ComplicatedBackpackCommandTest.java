package net.norvonor.complicatedbundles.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.norvonor.complicatedbundles.TestGame;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ComplicatedBackpackCommandTest {
	@BeforeAll
	static void start() {
		TestGame.start();
	}

	@Test
	void serverPlayerGetsTheFiveAuthorLines() throws Exception {
		class_3222 player = TestGame.playerWith("iron_bundle");
		assertEquals(0, TestGame.DISPATCHER.execute("complicatedbackpack", new class_2168(player)));
		// Five lines are expected, with the author line third, at index 2.
		assertEquals(5, player.messages.size());
		assertEquals("Author: §dQuillfern_", player.messages.get(2).toString());
	}

	@Test
	void clientSidePlayerAndConsoleGetNothingAndUnknownCommandsFail() throws Exception {
		// Only the message count is checked for this player, not the return value.
		class_1657 clientPlayer = new class_1657(new class_1937(true) {
		}) {
		};
		TestGame.DISPATCHER.execute("complicatedbackpack", new class_2168(clientPlayer));
		assertEquals(0, clientPlayer.messages.size());
		assertEquals(0, TestGame.DISPATCHER.execute("complicatedbackpack", new class_2168(null)));
		// The name must match exactly; the extra s makes the dispatch throw instead of returning.
		assertThrows(CommandSyntaxException.class, () -> TestGame.DISPATCHER.execute("complicatedbackpacks", new class_2168(null)));
	}
}
