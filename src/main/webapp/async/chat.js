// The chat panel of main.jsp: sends the sender form's text to the chat servlet, and keeps a
// request waiting there for the messages of others, which it appends to the receiver area.
var chatUrl = "chat";

function log(text) {
  document.forms["logger"].message.value += new Date().toLocaleTimeString() + " " + text + "\n";
}

function sendMessage() {
  var field = document.forms["sender"].message;
  var text = field.value;
  var request = new XMLHttpRequest();
  request.open("POST", chatUrl, true);
  request.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
  request.onload = function () {
    log(request.status < 300 ? "sent: " + text : "error " + request.status + " sending: " + text);
  };
  request.onerror = function () {
    log("error sending: " + text);
  };
  request.send("message=" + encodeURIComponent(text));
  field.value = "";
  return false;
}

function receive() {
  var request = new XMLHttpRequest();
  request.open("GET", chatUrl, true);
  request.onload = function () {
    if (request.status != 200) {
      log("error " + request.status + " receiving; stopped");
      return;
    }
    if (request.responseText == "") {
      log("timed out; asking again");
    } else {
      document.forms["receiver"].message.value += request.responseText + "\n";
      log("received: " + request.responseText);
    }
    receive();
  };
  request.onerror = function () {
    log("error receiving; stopped");
  };
  request.send();
}

window.addEventListener("load", receive);
