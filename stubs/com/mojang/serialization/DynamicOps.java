// Stand-in for DataFixerUpper's DynamicOps: a data format that can convert its values to another format.
package com.mojang.serialization;

public interface DynamicOps<T> {
	<U> U convertTo(DynamicOps<U> outOps, T input);
}
