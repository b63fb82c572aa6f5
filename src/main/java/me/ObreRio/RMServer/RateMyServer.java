/*
 * Handles the /rms chat command by keeping one vote count in an int field, which each "rate" call
 * raises by one. onEnable and onDisable only print fixed status lines to standard output.
 * onCommand chooses a branch from the first argument: with none it shows a help page that differs
 * for operators, "show" reports the count, "rate" adds to it, and any other argument gets the
 * shared error message.
 */
package me.ObreRio.RMServer;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class RateMyServer extends JavaPlugin {

    public static RateMyServer plugin;
    /**
     * Shared red error text, sent for any subcommand other than show or rate.
     */
    public static String nopermission = ChatColor.RED + "[RateMyServer] Error! You don't have permission to do this. If you beleave this in a error please contact server adminatrators.";
    /**
     * Starts at zero for each plugin instance, and only the "rate" branch changes it.
     */
    int counter = 0;

    @Override
    public void onEnable() {

        System.out.println("[RateMyServer] Checking for bugs");

        System.out.println("[RateMyServer] No errors/bugs found!");
        System.out.println("[RateMyServer] is now enabled! (0 bugs/errors");

    }

    @Override
    public void onDisable() {

        System.out.println("[RateMyServer] Checking for bugs");

        System.out.println("[RateMyServer] No error/bugs found!");
        System.out.println("[RateMyServer] is now disabled! (0 bugs/errors");

    }

    @Override
    public boolean onCommand (CommandSender player, Command cmd, String commandLabel, String[] args) {

        // This tests the label the sender typed, not cmd.getName(), ignoring case; any other label
        // falls through to return false.
        if (commandLabel.equalsIgnoreCase("rms")) {

            if(player.hasPermission("ratemyserver.use")){
             
            }
            if (args.length == 0) {
                // Operators see all three subcommands, while other senders see only rate.
                if(player.isOp()){
                player.sendMessage(ChatColor.GOLD + "----- " + ChatColor.AQUA + "RateMyServer Help Page [ADMINS]" + ChatColor.GOLD + " -----");
                player.sendMessage(ChatColor.GOLD + "/rms" + ChatColor.BOLD + " | " + ChatColor.GOLD + "Views help page.");
                player.sendMessage(ChatColor.GOLD + "/rms show" + ChatColor.BOLD + " | " + ChatColor.GOLD + "Views the current votes");
                player.sendMessage(ChatColor.GOLD + "/rms rate" + ChatColor.BOLD + " | " + ChatColor.GOLD + "Use /rms rate (number) to rate");
                
                }else if(!player.isOp()){
                    player.sendMessage(ChatColor.GOLD + "----- " + ChatColor.AQUA + "RateMyServer Help Page [USERS]" + ChatColor.GOLD + " -----");
                    player.sendMessage(ChatColor.GOLD + "/rms rate" + ChatColor.BOLD + " | " + ChatColor.GOLD + "Use /rms rate (number) to rate");
                }
                
            } else if (args[0].equalsIgnoreCase("show")){
                    player.sendMessage(ChatColor.GOLD + "----- " + ChatColor.AQUA + "RateMyServer Viewing Rates Page" + ChatColor.GOLD + " -----");
                    // Any sender reaches this branch, since it has no op check.
                    player.sendMessage(ChatColor.GOLD + "Rates: " + counter);
                

            } else if (args[0].equalsIgnoreCase("rate")){
                // Each rate only adds one to the in-memory count
                counter ++;
                // Any argument after "rate" is ignored, so "/rms rate 5" moves the count from 4 to
                // 5, not to 9.
                player.sendMessage(ChatColor.GOLD + "----- " + ChatColor.AQUA + "RateMyServer Rate Page" + ChatColor.GOLD + " -----");
                player.sendMessage(ChatColor.GOLD + "You have successfully rated! now there are " + counter + " rates!");
                player.sendMessage(ChatColor.RED + "PLEASE NOTE THAT RATES ADD UP IN ONES!");
                


            } else {
                if(!player.hasPermission("ratemyserver.use")){
                    
                }
                // Reached for any other first argument, such as "/rms foo".
                player.sendMessage(nopermission);
                

            }
            // Returning true tells Bukkit the command was handled, so it prints no usage text.
            return true;
        }



        // Returning false lets Bukkit show the command's registered usage message.
        return false;
    }

};
