// Plays the editor host's part (stand-in for the host's start-up): reads every META-INF/plugin.xml on the class
// path, creates the application and a project on the folder named on the command line, registers the services (the
// per-client ones, client="remote", on the remote clients' sessions that the client session manager holds),
// subscribes the listeners to their topics, runs the project startup activities, creates the other extensions
// and the actions, then performs the actions named on the command line and prints what each one does. Started with
// -Didea.remote.dev.host=true it also starts the unattended host after registering the services.
// Usage: HostLauncher <project folder> [action id ...]   or   HostLauncher --list
package com.intellij.idea

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.openapi.startup.StartupActivity
import com.intellij.util.messages.Topic
import com.jetbrains.rdserver.port.FixedPort
import com.jetbrains.rdserver.unattendedHost.UnattendedStarterUtil
import kotlinx.coroutines.runBlocking
import org.w3c.dom.Element
import java.lang.reflect.Modifier
import java.nio.file.Path
import javax.xml.parsers.DocumentBuilderFactory

object HostLauncher {
  private class Entry(val kind: String, val attributes: Map<String, String>) {
    operator fun get(name: String): String? = attributes[name]
    val className: String? get() = this["serviceImplementation"] ?: this["implementation"] ?: this["class"] ?: this["instance"]
    val perClient: String get() = if (this["client"] == "remote") " on each remote client's session" else ""
  }

  @JvmStatic
  fun main(args: Array<String>) {
    val entries = readDescriptors()
    if (args.isEmpty() || args[0] == "--list") {
      entries.forEach { println("${it.kind}${it.perClient}: ${it.attributes.entries.joinToString(" ")}") }
      return
    }
    val application = Application()
    ApplicationManager.setApplication(application)
    val project = Project(Path.of(args[0]).toAbsolutePath())
    println("project '${project.name}' opened on ${project.basePath}")
    fun containerOf(e: Entry): ComponentManager = if (e.kind.startsWith("project")) project else application

    for (e in entries.filter { it.kind.endsWith("Service") }) attempt("service ${e.className}") {
      val implementation = load(e.className!!)
      val service = e["serviceInterface"]?.let(::load) ?: implementation
      val sessions = ClientSessionsManager.getInstance(application)
      when {
        e.perClient.isEmpty() -> containerOf(e).registerService(service, implementation)
        e.kind.startsWith("project") -> sessions.registerRemoteProjectService(service, implementation)
        else -> sessions.registerRemoteService(service, implementation)
      }
      "registered${e.perClient}"
    }
    // A remote development host starts in unattended mode: its pre-start step, then its start on any free port.
    if (AppMode.isRemoteDevHost()) attempt("unattended host") {
      UnattendedStarterUtil.premain()
      runBlocking { UnattendedStarterUtil.start(FixedPort(0), emptyList()) }
      "started"
    }
    for (e in entries.filter { it.kind.endsWith("Listener") }) attempt("listener ${e.className}") {
      val container = containerOf(e)
      @Suppress("UNCHECKED_CAST")
      container.messageBus.connect().subscribe(topicOf(Class.forName(e["topic"]!!)) as Topic<Any>, container.create(load(e.className!!)))
      "subscribed to ${e["topic"]}"
    }
    for (e in entries.filter { it.kind == "postStartupActivity" }) attempt("startup activity ${e.className}") {
      when (val activity = application.create(load(e.className!!))) {
        is ProjectActivity -> runBlocking { activity.execute(project) }
        is StartupActivity -> activity.runActivity(project)
        else -> error("not a startup activity")
      }
      "ran"
    }
    for (e in entries.filter { !it.kind.endsWith("Service") && !it.kind.endsWith("Listener") && it.kind != "postStartupActivity" }) {
      attempt("${e.kind} ${e["id"] ?: e.className}") {
        val instance = application.create(load(e.className!!))
        if (e.kind == "action") ActionManager.getInstance().registerAction(e["id"]!!, instance as AnAction)
        "created"
      }
    }
    for (id in args.drop(1)) attempt("action $id") {
      val action = ActionManager.getInstance().getAction(id) ?: return@attempt "no such action"
      action.actionPerformed(AnActionEvent(project))
      "performed"
    }
    project.dispose()
    application.dispose()
  }

  private fun readDescriptors(): List<Entry> {
    val entries = ArrayList<Entry>()
    for (url in HostLauncher::class.java.classLoader.getResources("META-INF/plugin.xml")) {
      val elements = url.openStream().use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it) }
        .getElementsByTagName("*")
      for (i in 0 until elements.length) {
        val element = elements.item(i) as Element
        val parent = (element.parentNode as? Element)?.tagName
        val kind = when {
          parent == "extensions" -> element.tagName
          parent == "applicationListeners" -> "applicationListener"
          parent == "projectListeners" -> "projectListener"
          element.tagName == "action" -> "action"
          else -> continue
        }
        val attributes = element.attributes
        entries += Entry(kind, (0 until attributes.length).associate { attributes.item(it).nodeName to attributes.item(it).nodeValue })
      }
    }
    return entries
  }

  private fun load(name: String): Class<*> = Class.forName(name, false, HostLauncher::class.java.classLoader)

  /** The topic of a listener interface: a static field of it, or a property of its Kotlin companion. */
  private fun topicOf(listener: Class<*>): Topic<*> {
    listener.fields.firstOrNull { Modifier.isStatic(it.modifiers) && Topic::class.java.isAssignableFrom(it.type) }
      ?.let { return it.get(null) as Topic<*> }
    val companion = listener.getField("Companion").get(null)
    return companion.javaClass.methods.first { it.parameterCount == 0 && Topic::class.java.isAssignableFrom(it.returnType) }
      .invoke(companion) as Topic<*>
  }

  /** Runs one step and prints its outcome; a class that cannot unpack its hidden strings is said so plainly. */
  private fun attempt(what: String, step: () -> Any?) {
    try {
      println("$what: ${step()}")
    }
    catch (t: Throwable) {
      val causes = generateSequence(t) { it.cause }.toList()
      val init = causes.firstOrNull {
        it is ExceptionInInitializerError || (it is NoClassDefFoundError && it.message.orEmpty().startsWith("Could not initialize"))
      }
      if (init != null) println("$what: stops at hidden strings: a class's static initializer (its string table) failed: ${init.cause ?: init}")
      else println("$what: failed: ${causes.last()}")
    }
  }
}
