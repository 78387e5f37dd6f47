// Bukkit API stand-in.
package org.bukkit;

public final class ChatColor{

	/**
	 * The alternate character before a colour or format code becomes the section sign.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
		char[] b = textToTranslate.toCharArray();
		for(int i = 0; i < b.length - 1; i++){
			if(b[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(b[i + 1]) > -1){
				b[i] = '\u00A7';
				b[i + 1] = Character.toLowerCase(b[i + 1]);
			}
		}
		return new String(b);
	}

	public static String stripColor(String input){
		return input.replaceAll("\u00A7.", "");
	}
}
