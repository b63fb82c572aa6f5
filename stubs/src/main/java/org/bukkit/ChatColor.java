// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only four of Bukkit's colour and format codes exist in this stub.
     */
    GOLD('6'), AQUA('b'), RED('c'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
