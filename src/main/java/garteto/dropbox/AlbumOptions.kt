/*
 * Empty options class with no fields or behavior.
 */
package garteto.dropbox

class AlbumOptions
