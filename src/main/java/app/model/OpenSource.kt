/*
 * Holds a license name, a license type and a repository URL, all mutable.
 */
package app.model

data class OpenSource(var licenseName: String, var licenseType: String, var githubURL: String)
