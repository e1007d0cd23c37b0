/*
 * Pairs a tab name with the title that PackageTabsAdapter shows as its page title.
 */
package garteto.premiummodel

class PackageTab(val name: String, val title: String)
