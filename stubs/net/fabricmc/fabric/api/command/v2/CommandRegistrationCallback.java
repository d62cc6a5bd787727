// Stand-in for Fabric API's CommandRegistrationCallback: the EVENT invoker calls every registered callback in order.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

@FunctionalInterface
public interface CommandRegistrationCallback {
	Event<CommandRegistrationCallback> EVENT = new Event<>() {
		private final List<CommandRegistrationCallback> callbacks = new CopyOnWriteArrayList<>();

		{
			invoker = (dispatcher, registryAccess, environment) -> callbacks.forEach(callback -> callback.register(dispatcher, registryAccess, environment));
		}

		@Override
		public void register(CommandRegistrationCallback listener) {
			callbacks.add(listener);
		}
	};

	void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment);
}
