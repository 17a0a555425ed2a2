/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package com.pelmebex.shortplay.kit

class UserManager
