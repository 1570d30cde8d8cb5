// Stand-in for Forge's @SideOnly: a marker only (nothing is stripped here).
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
    Side value();
}
