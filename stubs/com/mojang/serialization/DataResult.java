// Stand-in for DataFixerUpper's DataResult: a result, or none when the data was refused.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Supplier;

@FunctionalInterface
public interface DataResult<R> {
	Optional<R> result();

	static <R> DataResult<R> success(R result) {
		return () -> Optional.of(result);
	}

	static <R> DataResult<R> error(Supplier<String> message) {
		// The message is dropped; DataFixerUpper's error keeps it.
		return Optional::empty;
	}
}
