package net.minecraft.unmapped;

/**
 * Stand-in for the game's player: its yaw and the height of its eyes above its feet.
 */
public class C_9590849 {
	public float f_7165431;
	public float f_2920480 = 1.62F;
}
