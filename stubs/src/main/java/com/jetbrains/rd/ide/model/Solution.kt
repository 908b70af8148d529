// Stand-in for the protocol framework's generated solution model: the project a client works on.
package com.jetbrains.rd.ide.model

class Solution(val projectId: RdProjectId)
