/*
 * Alias exposing the replay package's ReplayFragment from the follow package.
 */
package garteto.follow

typealias ReplayFragment = garteto.replay.ReplayFragment
