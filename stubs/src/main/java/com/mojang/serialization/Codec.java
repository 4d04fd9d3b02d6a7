// Stand-in for Mojang's DataFixerUpper: a codec, only as a marker of the value's type.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {
	};
}
