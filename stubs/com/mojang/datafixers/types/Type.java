// Stand-in for DataFixerUpper's Type: the data-fixing type a block entity type may carry (the mod passes null).
package com.mojang.datafixers.types;

public class Type<A> {
}
