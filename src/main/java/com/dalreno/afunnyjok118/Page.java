package com.dalreno.afunnyjok118;

/**
 * One entry of the book: its first line is the Title, the rest the Description.
 */
public class Page {
	
	/**
	 * BaseActivity never leaves it null, and Description is "" for a one-line entry.
	 */
	public String Title;
	
	public String Description;
	
}
