// Stand-in for DataFixerUpper's Type: only named here, no schema is built.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
